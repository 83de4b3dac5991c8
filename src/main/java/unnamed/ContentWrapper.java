/*
 * Holds one Content reference set at construction; the field is public and reassignable and is
 * read through getValue.
 */
package unnamed;

public class ContentWrapper {

    public Content value;

    public ContentWrapper(Content value){
        this.value = value;
    }

    public Content getValue(){ return value;}
}
