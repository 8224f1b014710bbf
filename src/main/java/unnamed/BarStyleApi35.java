package unnamed;

/** API 35: as API 30 (the platform enforces edge-to-edge). */
public class BarStyleApi35 extends BarStyleApi30 {
}
