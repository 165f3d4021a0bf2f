// Stand-in for a single permission request of AndroidX Activity.
package permissions;

public class PermissionRequest {
}
