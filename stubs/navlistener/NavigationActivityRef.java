package navlistener;

/** Stand-in for the listener type that the navigation view's menu callback reads back as the activity. */
public interface NavigationActivityRef {
}
