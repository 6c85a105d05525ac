package v0;

/** Stand-in for the dashboard library's config base class, which can't be had. */
public abstract class a_2 {
}
