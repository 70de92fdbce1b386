package secret;

import java.io.Serializable;

/**
 * One row of the developer's secret list: its title names what the detail screen shows.
 */
public class SecretBean implements Serializable {

    private String title;

    public SecretBean() {
    }

    public SecretBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
