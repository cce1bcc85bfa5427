package androidx.compose.foundation;

public final class R {

    public static final class string {
        public static int autofill = 2131951690;
        public static int tooltip_description = 2131953267;
        public static int tooltip_label = 2131953268;

        private string() {
        }
    }

    private R() {
    }
}
