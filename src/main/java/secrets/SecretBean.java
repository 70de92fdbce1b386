package secrets;

/**
 * The list screens' name for secret.SecretBean, which the navigator takes.
 */
public class SecretBean extends secret.SecretBean {

    public SecretBean() {
    }

    public SecretBean(String title) {
        super(title);
    }
}
