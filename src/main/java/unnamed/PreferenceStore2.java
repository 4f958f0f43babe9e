package unnamed;

public class PreferenceStore2 {
}
