package unnamed;

public abstract class ConstantsHolderBase {
}
