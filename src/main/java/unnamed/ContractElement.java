package unnamed;

public interface ContractElement {
}
