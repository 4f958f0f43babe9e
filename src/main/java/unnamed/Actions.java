package unnamed;

public class Actions {
}
