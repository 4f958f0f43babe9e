/*
 * Deprecated subclass that adds nothing to HostActivity.
 */
package unnamed;

@Deprecated
public class LegacyBase extends HostActivity {}
