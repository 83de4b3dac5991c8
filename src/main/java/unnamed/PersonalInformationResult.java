package unnamed;

public class PersonalInformationResult {
}
