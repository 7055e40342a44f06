/*
 * A generic doubly linked list with head and rear pointers and a size counter. New nodes are
 * appended at the rear. Nodes can be removed from the head, or by first or every match, with
 * matches found through the element's equals. Each operation rejects null data first, so the list
 * never stores null. Node is a private inner class, so its prior and next links are managed only
 * by the list's own methods.
 */
package com.ralrivo.zl.base.model;

/**
 * 双向队列
 */
public class DoublesidedLinkedlistImpl<T> {

    private Node head; //队首
    private Node rear; //队尾
    private int  size; //长度

    public DoublesidedLinkedlistImpl() {

    }

    /**
     * Appends at the rear and returns the new node. The first node becomes both head and rear.
     */
    public Node addNode(T data){
        notNullCheck(data);
        Node node = new Node(data);
        if (size == 0){
            head = node;
            rear = node;
        }else {
            // Link the new node both ways, then advance rear to it.
            node.prior = rear;
            rear.next = node;
            rear = rear.next;
        }
        size++;
        return node;
    }

    /**
     * Appends at the rear, like addNode(T).
     */
    public Node addNode(int index, T data) {
        notNullCheck(data);
        Node node = new Node(data);
        if (size == 0){
            head = node;
            rear = node;
        }else {
            node.prior = rear;
            rear.next = node;
            rear = rear.next;
        }
        size++;
        return node;
    }

    /**
     * Returns the removed head node, or null when the list is empty.
     */
    public Node deleteHead() {
        // 是否为空
        if (isEmpty()){
            return null;
        }
        Node headNode = head;
        // 是否只有一个节点
        if (head.next != null){
            // 新的头结点的prior设置为null
            head.next.prior = null;
        }
        // For a single node, head becomes null here.
        head = head.next;
        size--;
        return headNode;
    }


    /**
     * 移除指定元素的第一个Node
     * @param data 待移除的元素,不能为空
     * @return 是否找到并移除
     */
    public boolean deleteFirstNode(T data){
        notNullCheck(data);
        if (size == 0){
            return false;
        }
        // priorTemp trails temp by one node, so the node before a match is known for relinking.
        Node temp = head;
        Node priorTemp = temp; //记录temp的上一个节点
        // 查找第一个匹配的节点
        while (!data.equals(temp.data)){
            if (temp.next == null){
                return false;
            }
            priorTemp = temp;
            temp = temp.next;
        }
        // 如果移除的是队首
        if (head.equals(temp)){
            if (head.next != null){
                // 新的头结点的prior设置为null
                head.next.prior = null;
            }
            // With one node, head becomes null.
            head = temp.next;
        }else if (rear.equals(temp)){
            // 如果移除的是队尾
            priorTemp.next = null;
            rear = priorTemp;
        }else {
            // 其它情况
            priorTemp.next = temp.next;
            temp.next.prior = priorTemp;
        }
        size--;
        return true;
    }

    /**
     * 删除所有的此对象
     * @param data 待删除的元素
     * @return 成功删除的个数
     */
    public int deleteAllNode(T data){
        // Calls deleteFirstNode until it returns false, rescanning from the head each time. For
        // example, x, y, x with data x returns 2 and leaves y.
        int count = 0;
        while (deleteFirstNode(data)){
            count++;
        }
        return count;
    }

    /**
     * 查找指定对象的节点(多个节点有多个返回此满足元素的链表中前面第一个节点给data,否则返回null)
     * @param data 待查找的元素不能为空,否则报空指针异常
     * @return 元素节点
     */
    public Node find(T data){
        notNullCheck(data);
        // This local head shadows the field, so walking it does not move the list's real head.
        Node head = this.head;
        // Walks at most size nodes and returns the first node whose data equals the argument, or
        // null.
        for (int i = size; i > 0; i--)
            if (data.equals(head.data))
                return head;
            else
                head = head.next;
        return null;
    }

    private void notNullCheck(T data) {
        // Throws before any change is made, so failed calls leave the list as it was.
        if(data==null){
            throw new NullPointerException("data must not be null!");
        }
    }


    public boolean isEmpty()
    {
        return size == 0;
    }

    @Override
    public String toString() {
        if (isEmpty())
            return "[]";
        StringBuilder sb = new StringBuilder(16);
        sb.append("[");
        Node node = head;
        // Each element gets a trailing ", ", and the last two characters are removed afterwards.
        // For example, 1 and 2 become "[1, 2, ", then "[1, 2]".
        for (int i = 0; i < size; i++) {
            sb.append(node.data);
            sb.append(", ");
            node = node.next;
        }
        int len = sb.length();
        sb.delete(len - 2, len).append("]");
        return sb.toString();
    }

    /**
     * A non-static inner class, so each node belongs to one list instance and shares its T.
     */
    private class Node{

        private T data;
        private Node prior; //记录上一个节点
        private Node next;  //记录下一个节点

        private Node(T data)
        {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public Node getPrior() {
            return prior;
        }

        public void setPrior(Node prior) {
            this.prior = prior;
        }

        public Node getNext() {
            return next;
        }

        public void setNext(Node next) {
            this.next = next;
        }
    }
}
