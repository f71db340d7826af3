package com.talrivex.almsvc.util;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * JavaBean与XML之间的转换
 */
public class BeanXMLMapping {

    /**
     * Writes the bean's properties with java.beans.XMLEncoder, on one line so that it can be sent
     * as one socket line. The text holds the bean's class name, and dates keep their
     * milliseconds. Line breaks inside values become "&#10;", except that a value made of one
     * leading line break and spaces comes back empty.
     */
    public static String toXML(Object bean) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLEncoder encoder = new XMLEncoder(out);
        encoder.writeObject(bean);
        encoder.close();
        String xml = new String(out.toByteArray(), StandardCharsets.UTF_8);
        return xml.trim().replaceAll(">\n *<", "><").replace("\n", "&#10;");
    }

    /**
     * Reads back the text of toXML as an instance of clazz.
     */
    public static Object fromXML(String xml, Class clazz) {
        XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml
                .getBytes(StandardCharsets.UTF_8)));
        try {
            return clazz.cast(decoder.readObject());
        } finally {
            decoder.close();
        }
    }
}
