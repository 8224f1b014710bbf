package unnamed

/** The route picker's line for a route (kind 9): its name, or its id when the name is blank; the selected route is checked. */
class LabelProvider(@JvmField val kind: Int, @JvmField val config: TurnableConfig) : ActionFunction<Any?, String> {
    override fun invoke(item: Any?): String {
        val route = item as TurnableRoute
        val label = route.name.ifBlank { route.id }
        return if (route.id == config.selectedRouteId) "$label ✓" else label
    }
}
