package viewcompat;

/** Stand-in for androidx ContentInfoCompat: wraps its implementation. */
public final class ContentInfoCompatWrapper {
    public final ContentInfoCompatImpl impl;

    public ContentInfoCompatWrapper(ContentInfoCompatImpl impl) {
        this.impl = impl;
    }
}
