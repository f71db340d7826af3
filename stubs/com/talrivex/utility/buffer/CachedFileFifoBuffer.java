// Stands in for the maker's library class com.talrivex.utility.buffer.CachedFileFifoBuffer,
// written for this project from its callers: a FIFO buffer that spills to a file.
package com.talrivex.utility.buffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.Buffer;
import org.apache.commons.collections.BufferOverflowException;
import org.apache.commons.collections.BufferUnderflowException;

/**
 * A first-in first-out buffer of Serializable objects. The first ramCapacity objects are kept in
 * memory; while the memory part is full, further objects are serialised to the file
 * dir/name.buf, up to fileCapacity bytes. Objects come out in the order they went in.
 */
public class CachedFileFifoBuffer extends AbstractCollection implements Buffer {

    private final LinkedList ram = new LinkedList();

    private final int ramCapacity;

    private final long fileCapacity;

    private final RandomAccessFile file;

    /** Where the oldest object in the file starts. */
    private long readPos = 0;

    private int fileCount = 0;

    /**
     * Creates an empty buffer; an old file of the same name is emptied.
     */
    public CachedFileFifoBuffer(String dir, String name, int ramCapacity, long fileCapacity) {
        this.ramCapacity = ramCapacity;
        this.fileCapacity = fileCapacity;
        new File(dir).mkdirs();
        try {
            file = new RandomAccessFile(new File(dir, name + ".buf"), "rw");
            file.setLength(0);
        } catch (IOException ex) {
            throw new IllegalArgumentException("cannot open buffer file in " + dir, ex);
        }
    }

    /**
     * Appends o; throws BufferOverflowException if the file part is full.
     */
    public synchronized boolean add(Object o) {
        if (fileCount == 0 && ram.size() < ramCapacity) {
            return ram.add(o);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.close();
            long end = file.length();
            if (end - readPos + 4 + bytes.size() > fileCapacity) {
                throw new BufferOverflowException("buffer file is full");
            }
            file.seek(end);
            file.writeInt(bytes.size());
            file.write(bytes.toByteArray());
            fileCount++;
            return true;
        } catch (IOException ex) {
            throw new BufferOverflowException("cannot write to buffer file", ex);
        }
    }

    /**
     * Removes and returns the oldest object; throws BufferUnderflowException if empty.
     */
    public synchronized Object remove() {
        if (!ram.isEmpty()) {
            return ram.removeFirst();
        }
        Object o = get();
        try {
            readPos = file.getFilePointer();
            if (--fileCount == 0) {
                file.setLength(0);
                readPos = 0;
            }
        } catch (IOException ex) {
            throw new BufferUnderflowException("cannot read buffer file", ex);
        }
        return o;
    }

    /**
     * Returns the oldest object without removing it; throws BufferUnderflowException if empty.
     */
    public synchronized Object get() {
        if (!ram.isEmpty()) {
            return ram.getFirst();
        }
        if (fileCount == 0) {
            throw new BufferUnderflowException("buffer is empty");
        }
        try {
            file.seek(readPos);
            return read();
        } catch (Exception ex) {
            throw new BufferUnderflowException("cannot read buffer file", ex);
        }
    }

    public synchronized int size() {
        return ram.size() + fileCount;
    }

    public synchronized void clear() {
        ram.clear();
        fileCount = 0;
        readPos = 0;
        try {
            file.setLength(0);
        } catch (IOException ex) {
            throw new IllegalStateException("cannot empty buffer file", ex);
        }
    }

    /**
     * Iterates over a copy of the contents, oldest first.
     */
    public synchronized Iterator iterator() {
        List all = new ArrayList(ram);
        try {
            file.seek(readPos);
            for (int i = 0; i < fileCount; i++) {
                all.add(read());
            }
        } catch (Exception ex) {
            throw new IllegalStateException("cannot read buffer file", ex);
        }
        return Collections.unmodifiableList(all).iterator();
    }

    /** Reads the object at the file pointer, leaving the pointer after it. */
    private Object read() throws IOException, ClassNotFoundException {
        byte[] b = new byte[file.readInt()];
        file.readFully(b);
        return new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
    }
}
