/* Stand-in for the bank payment SDK's (cmbapi) answer: respCode 0 is paid. */
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
