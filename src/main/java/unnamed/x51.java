package unnamed;

/** An animation spec of a sheet's show or hide motion, under its obfuscated name. */
public interface x51 {
}
