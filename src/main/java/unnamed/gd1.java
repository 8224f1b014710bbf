package unnamed;

/** The profile sheet's keyed effects (suspend blocks on the effect's scope) under their obfuscated type name. */
public interface gd1 {
}
