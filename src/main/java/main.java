/**
 * Starts XtalDemo with the "-lame" argument and prints the stack trace of any exception.
 */
public class main {

    public static void main(String[] args) {
        try {
            XtalDemo.main(new String[]{"-lame"});
        } catch (Exception e) {
            System.out.println("hmm... something went wrong");
            e.printStackTrace();
        }
    }
}
