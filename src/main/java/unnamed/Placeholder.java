/*
 * Empty package-private class with only a public no-argument constructor.
 */
package unnamed;

class Placeholder {
   public Placeholder() {
   }
}
