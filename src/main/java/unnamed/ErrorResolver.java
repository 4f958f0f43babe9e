package unnamed;

public class ErrorResolver {
}
