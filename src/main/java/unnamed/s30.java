package unnamed;

import java.util.Map;

/** The callback a VPN start hands its mode, config, error handler and route maps to, under its obfuscated name. */
public interface s30 {
    Object a(int operatingMode, we3 config, boolean flag, ng1 errorHandler, Object extra, Map<?, ?> first, Map<?, ?> second);
}
