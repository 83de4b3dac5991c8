/*
 * Holds one Content reference given at construction; the public field can still be reassigned.
 */
package unnamed;

public class ContentHolder {

    public Content value;

    public ContentHolder(Content value){
        this.value = value;
    }


    public Content getValue() {
        return value;
    }
}
