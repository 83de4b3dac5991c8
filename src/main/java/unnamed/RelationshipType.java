package unnamed;

public class RelationshipType {
}
