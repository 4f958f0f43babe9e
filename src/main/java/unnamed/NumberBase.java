package unnamed;

public abstract class NumberBase {
}
