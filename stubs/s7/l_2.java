package s7;

/** Stand-in for a dashboard library type, which can't be had: only the names IconPackConfig uses. */
public class l_2 {
    public static class c_2 {
    }
}
