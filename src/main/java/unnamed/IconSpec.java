package unnamed;

/** The icon style a turnable row's icon is shown with (TurnableUris.renderIcon). */
public class IconSpec {
}
