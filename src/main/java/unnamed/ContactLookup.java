package unnamed;

public class ContactLookup {
}
