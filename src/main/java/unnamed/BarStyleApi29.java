package unnamed;

/** API 29: as API 28. */
public class BarStyleApi29 extends BarStyleApi28 {
}
