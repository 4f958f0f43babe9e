package unnamed;

public class PushHandler {
}
