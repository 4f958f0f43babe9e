package unnamed;

public abstract class dbe {
}
