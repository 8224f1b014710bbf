package unnamed

import androidx.compose.runtime.MutableState

/**
 * The VLESS section's effect, keyed on the dual route switch: the direct-route fields follow it,
 * and turning it on scrolls the screen ([ConfigSource]) to the end, where those fields appear.
 */
class VlessSetupEffect(
    @JvmField val dualRoute: Boolean,
    @JvmField val showDirectFields: ValueHolder,
    @JvmField val configSource: ConfigSource,
    completion: Continuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {
    private var label = 0

    override operator fun invoke(scope: CoroutineScope?, completion: Continuation?): Any? =
        (create(completion, scope) as VlessSetupEffect).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation? =
        VlessSetupEffect(dualRoute, showDirectFields, configSource, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumeValue: Any?): Any? {
        ResultHelper.throwOnFailure(resumeValue)
        if (label == 0) {
            (showDirectFields as MutableState<Any?>).value = dualRoute
            if (dualRoute) {
                label = 1
                val scroll = configSource.scroll
                if (callSuspend(this) { scroll.animateScrollTo(scroll.maxValue) } === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
