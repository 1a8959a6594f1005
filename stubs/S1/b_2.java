package S1;

import navlistener.NavigationActivityRef;

/** Stand-in for Material's navigation item listener: the activity that the navigation view's menu callback reads. */
public interface b_2 extends NavigationActivityRef {
}
