package unnamed

import com.symeno.app.data.VlessConfig

/**
 * The Xray screen's VLESS sync effect, keyed on the edited fields: the link, dual route switch,
 * direct address and health check interval go into the collected config (`source`), which the
 * view model keeps and saves when it changed.
 */
class VlessSyncEffect(
    @JvmField val viewModel: MainViewModel,
    @JvmField val link: ValueHolder,
    @JvmField val dualRoute: ValueHolder,
    @JvmField val directAddress: ValueHolder,
    @JvmField val hcInterval: ValueHolder,
    @JvmField val source: ValueHolder,
    completion: Continuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? =
        (create(completion, scope) as VlessSyncEffect).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation? =
        VlessSyncEffect(viewModel, link, dualRoute, directAddress, hcInterval, source, completion)

    override fun invokeSuspend(resumeValue: Any?): Any? {
        ResultHelper.throwOnFailure(resumeValue)
        viewModel.setVlessConfig((source.value as VlessConfig).copy(
            vlessLink = link.value as String,
            isDualRoute = dualRoute.value as Boolean,
            directAddress = directAddress.value as String,
            hcInterval = hcInterval.value as String,
        ))
        return Unit
    }
}
