package unnamed;

// claimed by part card; being written
public class CardInfoListener {
}
