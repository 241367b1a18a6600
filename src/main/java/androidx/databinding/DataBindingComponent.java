// What the data binding compiler makes (it doesn't run in this build): no binding adapter here
// needs an instance, so the component has no getters.
package androidx.databinding;

/**
 * Empty: ItemCourselistBindingImpl only passes the component on to mapBindings and super.
 */
public interface DataBindingComponent {
}
