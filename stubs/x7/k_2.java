package x7;

/** Stand-in for a dashboard library type and its builder, which can't be had: only the members IconPackConfig calls. */
public class k_2 {
    public static class b_2 {
        public b_2(String value) {
        }

        public k_2 f() {
            return new k_2();
        }
    }
}
