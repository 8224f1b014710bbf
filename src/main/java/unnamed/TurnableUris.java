package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class TurnableUris {
    /**
     * Only iconSpec is checked for changes here; the bits for config come solely from the caller's
     * $changed.
     */
    public static final void renderIcon(IconSpec iconSpec, ConfigValue config, Composer $composer, int $changed) {
        $composer.startRestartGroup(-954926513);
        int i = $composer.changed(iconSpec) ? 4 : 2;
        int $dirty = $changed | i;
        // Mask 19 keeps bits 1, 2 and 16, and the body is skipped only when the result is exactly
        // 18, meaning both parameters are flagged unchanged and bit 1 is clear. For example,
        // $changed 16 with an unchanged iconSpec gives $dirty 18, so the body is skipped.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            TurnableIcon.renderIcon(iconSpec, config, $composer, $dirty & 126);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A non-null scope means the group can be restarted; the lambda captures the original
        // $changed, not $dirty, for the rerun.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderIconLambda(iconSpec, config, $changed, 1));
        }
    }

    public static final void renderLabel(LabelSpec labelSpec, ConfigValue config, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(2080741862);
        // Change bits for labelSpec that the caller already supplied (mask 6) are reused;
        // otherwise the composer is asked, which sets 4 if changed and 2 if not. The same applies
        // to config under mask 48, using 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(labelSpec) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(config) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            TurnableIcon.renderLabel(labelSpec, config, $composer, $dirty & 126);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderLabelLambda(labelSpec, config, $changed, 1));
        }
    }

    public static TurnableConfig parseTurnableUri(String raw, TurnableConfig defaultConfig) {
        String userInfo;
        // These throw NullPointerException for a null raw or defaultConfig before the try block,
        // so those two cases are not turned into a null result.
        raw.getClass();
        defaultConfig.getClass();
        if (!StringsUtils.startsWith(raw, "turnable://", true)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(raw);
            String encodedUserInfo = uri.getEncodedUserInfo();
            if (encodedUserInfo == null) {
                encodedUserInfo = "";
            }
            // User info is split on ":" and each part is percent-decoded with Uri.decode.
            Iterable<String> $this$map$iv = StringUtils.split(encodedUserInfo, new String[]{":"}, 6);
            String str = null;
            Collection destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                destination$iv$iv.add(Uri.decode((String) item$iv$iv));
            }
            List userParts = (List) destination$iv$iv;
            String str2 = "";
            // With two or more parts, the first is the username and the second is used as the
            // password, so "u:pw" gives u and pw. With a single part there is no username and that
            // part becomes the password; parts beyond the second are ignored.
            String username = userParts.size() > 1 ? (String) userParts.get(0) : null;
            if (userParts.size() > 1) {
                userInfo = (String) userParts.get(1);
            } else {
                String str3 = (String) ListUtils.getOrNull(0, userParts);
                userInfo = str3 == null ? str2 : str3;
            }
            String encodedPath = uri.getEncodedPath();
            if (encodedPath == null) {
                encodedPath = str2;
            }
            // Path segments become route ids. Blank segments, such as the empty one before a
            // leading slash, are dropped before decoding, so "/a//b%20c" gives the ids a and "b
            // c".
            Iterable $this$filter$iv = StringUtils.split(encodedPath, new String[]{"/"}, 6);
            Collection destination$iv$iv2 = new ArrayList();
            Iterator it = $this$filter$iv.iterator();
            while (it.hasNext()) {
                Object element$iv$iv = it.next();
                String it2 = (String) element$iv$iv;
                if (!StringUtils.isBlank(it2)) {
                    destination$iv$iv2.add(element$iv$iv);
                }
            }
            Iterable $this$map$iv2 = (List) destination$iv$iv2;
            Collection destination$iv$iv3 = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv2, 10));
            for (Object item$iv$iv2 : $this$map$iv2) {
                destination$iv$iv3.add(Uri.decode((String) item$iv$iv2));
            }
            List ids = (List) destination$iv$iv3;
            String encodedFragment = uri.getEncodedFragment();
            if (encodedFragment == null) {
                encodedFragment = str2;
            }
            Iterable $this$map$iv3 = StringUtils.split(encodedFragment, new String[]{","}, 6);
            Collection destination$iv$iv4 = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv3, 10));
            for (Object item$iv$iv3 : $this$map$iv3) {
                destination$iv$iv4.add(Uri.decode((String) item$iv$iv3));
            }
            List names = (List) destination$iv$iv4;
            String queryParameter = uri.getQueryParameter("type");
            if (queryParameter == null) {
                // Unlike the other fields, a missing type falls back to the fixed "relay" rather
                // than to defaultConfig.
                queryParameter = "relay";
            }
            String type = queryParameter;
            int index$iv = 0;
            Iterable $this$mapIndexed$iv = ids;
            Collection destination$iv$iv5 = new ArrayList(CollectionUtils.sizeOrDefault($this$mapIndexed$iv, 10));
            Iterator it3 = $this$mapIndexed$iv.iterator();
            while (it3.hasNext()) {
                Object item$iv$iv4 = it3.next();
                int index = index$iv;
                int index$iv2 = index + 1;
                if (index >= 0) {
                    String id = (String) item$iv$iv4;
                    id.getClass();
                    // The name is the trimmed fragment part at the same position, and a missing or
                    // blank part falls back to the id. For example, ids a and b with fragment
                    // "Home" give the names Home and b.
                    String rawName = (String) ListUtils.getOrNull(index, names);
                    String name;
                    if (rawName != null) {
                        name = StringUtils.trim(rawName).toString();
                        if (name != null) {
                            if (StringUtils.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = id;
                            }
                        } else {
                            name = id;
                        }
                    } else {
                        name = id;
                    }
                    // Indexed keys are 1-based; the plain key only applies to the first route
                    String socket = uri.getQueryParameter("socket[" + index$iv2 + "]");
                    // For route n the lookup order is socket[n], then the plain socket key (first
                    // route only), then "udp". With ?socket=tcp, a second route that has no
                    // socket[2] gets udp.
                    if (socket == null) {
                        if (index == 0) {
                            str = uri.getQueryParameter("socket");
                        }
                        socket = str != null ? str : "udp";
                    }
                    String transport = uri.getQueryParameter("transport[" + index$iv2 + "]");
                    // Transport has no default: any route after the first that lacks transport[n]
                    // gets null.
                    if (transport == null) {
                        transport = index == 0 ? uri.getQueryParameter("transport") : null;
                    }
                    TurnableRoute route = new TurnableRoute(id, name, socket, transport);
                    destination$iv$iv5.add(route);
                    index$iv = index$iv2;
                    str = null;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
            List parsedRoutes = (List) destination$iv$iv5;
            String host = uri.getHost();
            if (host == null) {
                host = str2;
            }
            // getPort gives -1 when the URI has no port; otherwise the port is appended, so host
            // relay with port 3478 becomes the realm "relay:3478".
            int port = uri.getPort();
            if (port != -1) {
                host = host + ":" + port;
            }
            // The username falls back to the default when the user info had fewer than two parts;
            // password and realm fall back to the defaults when blank.
            String finalUsername = username == null ? defaultConfig.getUser() : username;
            String finalPassword = StringUtils.isBlank(userInfo) ? defaultConfig.getPassword() : userInfo;
            finalPassword.getClass();
            String finalRealm = !StringUtils.isBlank(host) ? host : defaultConfig.getHost();
            // A query value overrides its default whenever the key is present, even with an empty
            // value, because only null selects the default.
            String queryParameter2 = uri.getQueryParameter("username");
            String username2 = queryParameter2 == null ? defaultConfig.getUsername() : queryParameter2;
            String queryParameter3 = uri.getQueryParameter("encryption");
            String encP = queryParameter3 == null ? defaultConfig.getEncryption() : queryParameter3;
            String queryParameter4 = uri.getQueryParameter("pub_key");
            String pubKey = queryParameter4 == null ? defaultConfig.getPubKey() : queryParameter4;
            String peersParameter = uri.getQueryParameter("peers");
            Integer parseIntOrNull;
            int connectionCount;
            // A peers value that does not parse as an int also falls back to the default count.
            if (peersParameter != null && (parseIntOrNull = StringsUtils.parseIntOrNull(peersParameter)) != null) {
                connectionCount = parseIntOrNull.intValue();
            } else {
                connectionCount = defaultConfig.getPeers();
            }
            String queryParameter5 = uri.getQueryParameter("forceturn");
            // Any present value other than "true", ignoring case, gives false rather than the
            // default.
            boolean forceTurn = queryParameter5 != null ? Boolean.parseBoolean(queryParameter5) : defaultConfig.getForceTurn();
            String queryParameter6 = uri.getQueryParameter("gateway");
            String relayAddress = queryParameter6 == null ? defaultConfig.getGateway() : queryParameter6;
            String queryParameter7 = uri.getQueryParameter("proto");
            String relayProto = queryParameter7 == null ? defaultConfig.getProto() : queryParameter7;
            // If at least one route was parsed, the parsed list replaces the default route list
            // entirely; the two lists are not merged.
            List finalRoutes = !parsedRoutes.isEmpty() ? parsedRoutes : defaultConfig.getRoutes();
            String queryParameter8 = uri.getQueryParameter("selected_route_id");
            if (queryParameter8 == null) {
                // Without an explicit selected_route_id, the first parsed route's id is chosen; if
                // the URI named no routes, the default selection is used.
                if (!parsedRoutes.isEmpty()) {
                    TurnableRoute it5 = (TurnableRoute) ListUtils.firstOrNull(parsedRoutes);
                    if (it5 == null || (queryParameter8 = it5.getId()) == null) {
                        queryParameter8 = str2;
                    }
                } else {
                    queryParameter8 = defaultConfig.getSelectedRouteId();
                }
            }
            // A null in any of these throws NullPointerException, which the catch turns into a
            // null result.
            username2.getClass();
            finalRealm.getClass();
            relayAddress.getClass();
            finalRoutes.getClass();
            queryParameter8.getClass();
            TurnableConfig turnableConfig = new TurnableConfig(finalUsername, username2, finalRealm, finalPassword, type, encP, pubKey, connectionCount, forceTurn, relayAddress, relayProto, finalRoutes, queryParameter8);
            return turnableConfig;
        } catch (Exception e) {
            return null;
        }
    }
}
