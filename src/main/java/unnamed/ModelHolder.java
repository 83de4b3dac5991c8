/*
 * Holds one Result, passed in at construction and returned by getModel.
 */
package unnamed;

public class ModelHolder {

    public Result model;

    public ModelHolder(Result model) {
        this.model = model;
    }

    public Result getModel() {
        return model;
    }
}
