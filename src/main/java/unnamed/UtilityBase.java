package unnamed;

public abstract class UtilityBase {
}
