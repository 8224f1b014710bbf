/*
 * Picks one of three loading paths by caseId for the same scope and repository: a sample run, a
 * collect through FlowUtils.collectInScope, or a combined load fed by a value supplier, two
 * alternate suppliers and a factory.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class XraySettingsLoader(
    val scope: AwaitScope,
    val repository: SettingsRepository,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseId) {
            0 -> {
                SampleRunner.run(scope, repository)
            }
            1 -> {
                FlowUtils.collectInScope(
                    scope,
                    CollectorContinuation(repository, null, 1)
                )
            }
            else -> {
                val supplier = ValueSupplier(repository, 0)
                // The two alternate suppliers share the repository and differ only in their second
                // argument.
                val firstAltSupplier = ValueSupplierAlt(repository, 0)
                val secondAltSupplier = ValueSupplierAlt(repository, 1)
                val factory = ValueFactory(17, repository)
                CombinedLoader.load(scope, supplier, firstAltSupplier, secondAltSupplier, factory)
            }
        }
    }
}
