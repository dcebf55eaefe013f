/*
 * A mutable pair of ints that sorts by order first and breaks ties by index; toString shows both
 * fields.
 */
package unnamed;

public final class Order implements Comparable {
    public int index;
    public int order;

    @Override
    public final int compareTo(Object obj) {
        Order other = (Order) obj;
        int own = this.order;
        int otherOrder = other.order;
        // Example: order 2 against 5 gives -3; with equal orders, index 7 against 1 gives 6.
        return own != otherOrder ? own - otherOrder : this.index - other.index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Order{order=");
        builder.append(this.order);
        builder.append(", index=");
        return StringBuilderUtils.appendTail(builder, this.index, '}');
    }
}
