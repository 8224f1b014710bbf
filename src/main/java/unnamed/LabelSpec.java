package unnamed;

/** The label style a turnable row's label is shown with (TurnableUris.renderLabel). */
public class LabelSpec {
}
