package unnamed

/** A layout node setter (ComposeUiNode.Companion's SetMeasurePolicy, SetModifier, …) as the code declares it. */
class NodeSetter(setter: Any) : Function2<Any?, Any?, Unit> by fn<Function2<Any?, Any?, Unit>>(setter)
