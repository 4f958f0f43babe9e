package unnamed;

/** The ad link handler's ad settings holder; the handler keeps a field of it and reads none of it. */
class SupportInfo {
}
