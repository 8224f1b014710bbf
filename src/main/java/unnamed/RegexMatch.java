package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** The result of a regex match on input: Kotlin's MatchResult over a java.util.regex.Matcher. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The whole match, then each group; a group that took part in no match is "". */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        return values;
    }

    public List<String> groupValues() {
        return getGroupValues();
    }
}
