package unnamed;

/** A coroutine scope (kotlinx CoroutineScope) under its obfuscated name; the decompiled Java declares scopes with it. */
public interface io0 extends kotlinx.coroutines.CoroutineScope {
}
