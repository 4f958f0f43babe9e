package unnamed;

public interface ContractEffect {
}
