package unnamed;

public class ApiErrors {
}
