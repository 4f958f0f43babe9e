package unnamed;

public class MonthFragmentFactory {
}
