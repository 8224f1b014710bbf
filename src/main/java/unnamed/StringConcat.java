package unnamed;

/** String concatenation of three parts (Kotlin's string template). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
