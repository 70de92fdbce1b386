package com.drarorel.client.bean.uaw;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A collection group handed over in an intent. */
public class UAW0006Test {

    @Test
    public void groupIsSerializedWithItsWorks() throws Exception {
        UAW0007 work = new UAW0007();
        work.setContentTitle("第一篇");
        List<UAW0007> works = new ArrayList<>();
        works.add(work);
        UAW0006 group = new UAW0006();
        group.setContentList(works);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(group);
        UAW0006 back = (UAW0006) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("第一篇", back.getContentList().get(0).getContentTitle());
    }
}
