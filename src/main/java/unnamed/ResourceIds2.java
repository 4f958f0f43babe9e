package unnamed;

/**
 * Holder class for resource id constants.
 */
public final class ResourceIds2 {


	/**
	 * The Class IdConstants. Constants for the ids.
	 */

	public static final class IdConstants {

		/**
		 * Intentionally marked as private to prevent initialization from instantiating the class from outside.
		 */
		private IdConstants() {

		}

		/** The Constant sharedResourceId. */
		public static final int sharedResourceId = 2131689544 ;
	}

	/**
	 * Intentionally marked as private to prevent initialization from instantiating the class from outside.
	 */
	private ResourceIds2() {

	}

}
