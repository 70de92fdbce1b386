package app.storage;

import static org.junit.Assert.assertEquals;

import app.account2.AccountPrefs;

import com.drarorel.client.bean.HFS.HFS1400;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscribed courses: a sync brings the stored rows in line with the server's list. */
@RunWith(RobolectricTestRunner.class)
public class CourseDaoTest {

    private static HFS1400 course(String name, String pubdate) {
        HFS1400 course = new HFS1400();
        course.setCode("Z901");
        course.setName(name);
        course.setPubdate(pubdate);
        return course;
    }

    @Test
    public void aCourseTheServerRenamedTakesTheNewNameAndIssue() {
        AccountPrefs.setLoginUserName("reader");
        CourseDao dao = CourseDao.getInstance();
        dao.syncCourses("Z901", new ArrayList<>(Arrays.asList(course("课程教学", "2024-01-01"))));
        dao.syncCourses("Z901", new ArrayList<>(Arrays.asList(course("课程与教学", "2024-02-01"))));
        HFS1400 stored = (HFS1400) dao.getCourses("reader").get(0);
        assertEquals("课程与教学", stored.getName());
        assertEquals("2024-02-01", stored.getPubdate());
    }
}
